/*
 * Contract for a client whose connection can be opened, closed, queried and dumped for
 * diagnostics.
 */
package app.signin;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public interface ConnectableClient
{
    void connect();
    void disconnect();
    boolean isConnected();
    void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);
}
