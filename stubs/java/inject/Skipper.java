/*
 * Stand-in for a byte skipper (Glide header reader role; private in the served jar), under the name
 * the code implements.
 */
package inject;

import java.io.IOException;

public interface Skipper {
    long skip(long count) throws IOException;
}
