/*
 * Stand-in for the app's native library libnativesecure, which AppData loads for its endpoint
 * getters. Each getter returns the system property "nativesecure.<getter name>" (the value the
 * caller Base64-decodes, already encoded by whoever sets it), or "" when it is not set. The start
 * command and the tests set them to point at the backend replacement on this machine.
 */
#include <jni.h>

static jstring property(JNIEnv *env, const char *name) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, get,
            (*env)->NewStringUTF(env, name), (*env)->NewStringUTF(env, ""));
}

#define GETTER(n) JNIEXPORT jstring JNICALL \
    Java_com_lanterio_video_status_whatsapp_AppData_##n(JNIEnv *env, jclass c) { \
        return property(env, "nativesecure." #n); }

GETTER(appid) GETTER(downloadcountP) GETTER(downloadcountL) GETTER(downloadcountQ)
GETTER(myads) GETTER(myadnative) GETTER(getuserportrait) GETTER(getuserquotes)
GETTER(calluploadportrait) GETTER(calluploadquotes) GETTER(calluploadlandscape)
GETTER(getvideoportrait) GETTER(getvideoquotes) GETTER(getvideofunny)
GETTER(categorynewd) GETTER(categorynewp) GETTER(categorynewq) GETTER(getdp) GETTER(report)
