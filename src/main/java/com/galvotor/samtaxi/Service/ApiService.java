/*
 * Keeps the Android Context passed to its constructor in a package-visible field.
 */
package com.galvotor.samtaxi.Service;

import android.content.Context;

public class ApiService {
    Context context;

    public ApiService(Context context) {
        this.context = context;
    }
}
