/*
 * Sends a multipart/form-data POST over one HttpURLConnection, writing each part straight into the
 * request body as it is added. The constructor opens the connection and its output stream.
 * addField and addFile then append parts in call order, and finish writes the closing delimiter,
 * reads the reply and disconnects. Text headers go through the PrintWriter, while file bytes go
 * directly to the OutputStream beneath it. Because both write to the same stream, every header is
 * flushed before raw bytes follow. finish must be the last call, since it closes the writer and
 * the stream.
 */
package com.lanterio.video.status.whatsapp.library;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

public final class MultipartUploader {

    /**
     * These are binary units: each step is 1024 times the one before it.
     */
    public static final double MB = 1024.0 * 1024.0;
    public static final double GB = MB * 1024.0;
    public static final double TB = GB * 1024.0;

    public final String boundary;
    private static final String LINE_FEED = "\r\n";
    public final OutputStream outputStream;
    public final PrintWriter writer;
    /**
     * Optional. When it is set, addFile reports the running byte count and the formatted running
     * and total sizes after each chunk it copies.
     */
    public ResultCallback listener = null;

    /**
     * Getting the output stream here already starts the request, so the connection settings and
     * headers must all be set before that step.
     */
    public MultipartUploader(String uri) throws IOException{
        // The boundary is built from the current time in milliseconds, giving a value like
        // "===<millis>===". It must not occur inside any part's content.
        boundary = "===" + System.currentTimeMillis() + "===";

        URL url = new URL(uri);
        connection = (HttpURLConnection) url.openConnection();
        connection.setUseCaches(false);
        connection.setDoOutput(true);
        connection.setDoInput(true);
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        connection.setRequestProperty("User-Agent", "CodeJava Agent");
        connection.setRequestProperty("Test", "Bonjour");
        outputStream = connection.getOutputStream();
        // Autoflush on a PrintWriter only fires for println, printf and format, never for append.
        // That is why each method below calls flush itself.
        writer = new PrintWriter(new OutputStreamWriter(outputStream, "UTF-8"),true);
    }

    /**
     * Picks the largest unit that keeps the value below 1024 and shows at most two fraction
     * digits. For example, 500 gives "500 Byte(s)", 1536 gives 1536/1024 = "1.5 KB", and 5000000
     * gives 5000000/1048576 ≈ "4.77 MB".
     */
    public static String formatSize(long v) {
        NumberFormat format = new DecimalFormat();
        format.setMaximumFractionDigits(2);
        double dv = v;
        try {
            if (dv < 1024) return format.format(v) + " Byte(s)";
            else if (dv < MB) return format.format(dv / 1024.0) + " KB";
            else if (dv < GB) return format.format(dv / MB) + " MB";
            else if (dv < TB) return format.format(dv / GB) + " GB";
            else return format.format(dv / TB) + " TB";
        } catch (Exception e) {
            return v + " Byte(s)";
        }
    }

    /**
     * The constructor assigns this field, and finish disconnects it.
     */
    public final HttpURLConnection connection;

    /**
     * Writes one file part: headers, then the file's raw bytes, then a CRLF. The part's
     * Content-Type is guessed from the URL-encoded file name.
     */
    public void addFile(final File file,final String name) throws IOException {
        String fileName = file.getName();

            writer.append("--" + boundary).append(LINE_FEED);
            writer.append("Content-Disposition: form-data; name=\"" + name + "\"; filename=\"" + fileName + "\"")
                    .append(LINE_FEED);
            writer.append("Content-Type: "+ URLConnection.guessContentTypeFromName(URLEncoder.encode(fileName, "UTF-8")))
                    .append(LINE_FEED);
            writer.append("Content-Transfer-Encoding: binary").append(LINE_FEED);
            writer.append(LINE_FEED);
            // The flush puts the buffered headers into outputStream before the file bytes that are
            // written straight to that stream. Without it, the bytes could arrive ahead of their
            // headers.
            writer.flush();

        FileInputStream inputStream = new FileInputStream(file);
        try {
        byte[] buffer = new byte[4096];
        int bytesRead = -1;
        int size = 0;
        // The copy works in 4096-byte chunks. After each one the running total is formatted and
        // the listener is called; for a 10000-byte file, that gives calls with 4096, 8192 and
        // 10000.
        while ((bytesRead = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, bytesRead);
            size+=bytesRead;
            final String p = formatSize(size);
            final String ps = formatSize(file.length());
            if(listener != null) listener.onResult(size,p,ps);
        }
        outputStream.flush();
        } finally {
        inputStream.close();
        }

        // This CRLF ends the file content, so the next "--boundary" line begins on a new line.
        writer.append(LINE_FEED);
        writer.flush();
    }

    /**
     * Writes one text part with the value on a single line. The flush keeps the order right
     * against any later file bytes.
     */
    public void addField(String name, String value) {
        writer.append("--" + boundary).append(LINE_FEED);
        writer.append("Content-Disposition: form-data; name=\"" + name + "\"")
                .append(LINE_FEED);
        writer.append("Content-Type: text/plain; charset=UTF-8").append(LINE_FEED);
        writer.append(LINE_FEED);
        writer.append(value).append(LINE_FEED);
        writer.flush();
    }

    /**
     * Returns the response body lines only on HTTP 200; any other status yields an empty list.
     * The connection is disconnected in both cases.
     */
    public ArrayList finish() throws IOException {
        ArrayList<String> response = new ArrayList<>();

        // The last part already ends with a CRLF, so the closing delimiter "--boundary--" follows
        // directly and marks the end of the body.
        writer.flush();
        writer.append("--" + boundary + "--").append(LINE_FEED);
        // Closing the writer also closes outputStream and ends the request body. After this, no
        // more parts can be added.
        writer.close();

        // Reading the status waits for the server's reply to the finished body.
        int status = connection.getResponseCode();
        if (status == HttpURLConnection.HTTP_OK) {
            // No charset is given, so the reply lines are decoded with the platform default
            // charset.
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    connection.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                response.add(line);
            }
            reader.close();
        }
        connection.disconnect();
        return response;
    }
}
