/*
 * Stand-in for Firebase encoders' com.google.firebase.encoders.proto.ProtoEnum (Firebase is not
 * served), under the name the push message enums implement.
 */
package encoders;

public interface NumberedEnum {
    int getNumber();
}
