/*
 * Unity SCAR adapter glue: the signals storage of a SCAR adapter built from a string, with the
 * setting it was built with.
 */
package app.ads.info;

import com.bumptech.glide.i_2;

import app.ads.query.QueryConfig;

public final class QueryInfoSource extends i_2 {
    public final QueryConfig config;

    public QueryInfoSource(QueryConfig config) {
        super(2);
        this.config = config;
    }
}
