/*
 * Stand-in for the Firebase transport component factory the merged DispatchWrapper implements under
 * this minified name (not Glide code): createConfig() builds the runtime component.
 */
package com.bumptech.glide.manager;

public interface p_2 {
    Object createConfig();
}
