/*
 * Stand-in for the app's anti-tamper native library (the one BaseApplication and
 * CalligraphyInterceptor load by a Base64-stored name). It only provides the JNI methods that
 * io.github.inflationx.calligraphy.Calligraphy.CalligraphyInterceptor declares, so that start-up
 * runs on this host: no hook is found, the integrity check passes, the signature check passes,
 * and the list of flagged packages is empty. Built by the pom with gcc into target/native.
 */
#include <jni.h>

JNIEXPORT jboolean JNICALL
Java_io_github_inflationx_calligraphy_Calligraphy_CalligraphyInterceptor_detectFrida(JNIEnv *env, jobject self) {
    return JNI_FALSE;
}

JNIEXPORT jobjectArray JNICALL
Java_io_github_inflationx_calligraphy_Calligraphy_CalligraphyInterceptor_aap(JNIEnv *env, jclass cls) {
    jclass string = (*env)->FindClass(env, "java/lang/String");
    return (*env)->NewObjectArray(env, 0, string, NULL);
}

JNIEXPORT jboolean JNICALL
Java_io_github_inflationx_calligraphy_Calligraphy_CalligraphyInterceptor_aac(JNIEnv *env, jobject self) {
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL
Java_io_github_inflationx_calligraphy_Calligraphy_CalligraphyInterceptor_aab(JNIEnv *env, jobject self,
        jstring signatureHash, jstring certificateHash) {
    return JNI_TRUE;
}
