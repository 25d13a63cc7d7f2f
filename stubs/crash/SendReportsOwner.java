// Stand-in for Firebase Crashlytics internal (R8-merged class): the owner of a send-reports task.
package com.google.android.gms.internal.measurement;

public class x_2 {
    public Object c;
    public Object d;
}
