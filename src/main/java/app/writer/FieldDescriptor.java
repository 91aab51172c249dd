/*
 * Pairs a field name with a map of properties for use with FieldWriter. Two descriptors are equal
 * only when both the name and the map are equal, and hashCode combines the same two parts, so
 * either can serve as a map key.
 */
package app.writer;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor( final String name, final Map properties ){
        this.name = name;
        this.properties = properties;
    }

    @Override
    public final boolean equals( final Object o ){
        boolean b = true;

        if( this == o )
            return true;

        final boolean b2 = o instanceof FieldDescriptor;

        if( !b2 )
            return false;

        final FieldDescriptor other = (FieldDescriptor)o;

        final String otherName = other.name;

        final boolean ifNameEquals = name.equals( otherName );

        // Map equality compares entries, so two descriptors built with different map instances
        // that hold the same entries are equal.
        if( !ifNameEquals || !properties.equals( other.properties ) )
            b = false;

        return b;
    }

    @Override
    public final int hashCode(){
        // For example, name hash 2 and properties hash 5 give 5 + 62 = 67. A null name or map
        // throws here and in equals.
        return properties.hashCode() + ( name.hashCode() * 31 );
    }

    /**
     * Returns a TypeMarker, not a FieldDescriptor, built from name and 2.
     */
    public static app.marker.TypeMarker spec( final String name ){
        return new app.marker.TypeMarker( name, 2 );
    }

    public static FieldDescriptor ofName( final String name ){
        return new FieldDescriptor( name, Collections.emptyMap() );
    }

    @Override
    public final String toString(){
        // Only the property values are printed, not their keys.
        return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + "}";
    }
}
