/*
 * Stand-in for a merged minified class the code calls under this name (not measurement code): kind 12
 * is Glide's GroupedLinkedMap (r get, C put, D remove least recently used; package-private in the
 * served jar), kind 26 the bundled player's FilteringManifestParser (parser plus stream keys).
 */
package com.google.android.gms.internal.measurement;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import n6.m0_2;

public class o3_2 implements m0_2 {
    public final int kind;
    public final m0_2 parser;
    public final List streamKeys;
    private final LinkedHashMap<Object, List<Object>> groups = new LinkedHashMap<>(16, 0.75f, true);

    public o3_2(int kind) {
        this(null, kind, null);
    }

    public o3_2(m0_2 parser, int kind, List streamKeys) {
        this.parser = parser;
        this.kind = kind;
        this.streamKeys = streamKeys;
    }

    @Override
    public Object parse(Uri uri, InputStream input) throws IOException {
        return parser.parse(uri, input);
    }

    public Object r(Object key) {
        List<Object> values = groups.get(key);
        return values == null || values.isEmpty() ? null : values.remove(values.size() - 1);
    }

    public void C(Object key, Object value) {
        groups.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
    }

    public Object D() {
        for (Map.Entry<Object, List<Object>> entry : groups.entrySet()) {
            List<Object> values = entry.getValue();
            if (!values.isEmpty()) {
                return values.remove(values.size() - 1);
            }
        }
        return null;
    }

    @Override
    public String toString() {
        if (kind != 12) {
            return super.toString();
        }
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        for (Map.Entry<Object, List<Object>> entry : groups.entrySet()) {
            sb.append('{').append(entry.getKey()).append(':').append(entry.getValue().size()).append("}, ");
        }
        return sb.append(" )").toString();
    }
}
