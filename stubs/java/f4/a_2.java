/*
 * Stand-in for PRDownloader's clean-up task run at initialisation, under the minified name the
 * app calls: deletes the temporary files of downloads that never finished.
 */
package f4;

import java.io.File;

public class a_2 implements Runnable {

    @Override
    public void run() {
        x2.c_2 db = d4.a_2.f.e;
        if (db == null) {
            return;
        }
        for (String tempPath : db.all()) {
            if (!d4.b_2.isRunning(tempPath)) {
                new File(tempPath).delete();
                db.remove(tempPath);
            }
        }
    }
}
