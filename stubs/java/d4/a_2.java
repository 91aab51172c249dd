/*
 * Stand-in for PRDownloader's ComponentHolder (the shared downloader settings), under the
 * minified name the app configures: a read timeout, b connect timeout, c user agent, d HTTP
 * client, e download database.
 */
package d4;

public class a_2 {
    public static final a_2 f = new a_2();

    public int a = 20000;
    public int b = 20000;
    public String c = "PRDownloader";
    public c4.a_2 d;
    public x2.c_2 e;
}
