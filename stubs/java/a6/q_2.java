/*
 * Stand-in for the bundled player's HlsPlaylistParserFactory (ExoPlayer inside Google Mobile Ads; not
 * served), under the minified name the code calls: h(multivariant, previous) and j() make parsers.
 */
package a6;

import n6.m0_2;

public interface q_2 {
    m0_2 h(m_2 multivariant, j_2 previous);

    m0_2 j();
}
