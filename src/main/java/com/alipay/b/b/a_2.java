/*
 * Synchronized static entry point that builds a new b from the given context and returns the
 * string its a method produces for the map.
 */
package com.alipay.b.b;

import android.content.Context;

import com.alipay.b.a.b;

import java.util.Map;

public final class a_2
{
    private static boolean a = false;
    private static boolean b = false;

    public synchronized static String a(final Context context, final Map<String, String> map) {
        return new b(context).a(map);
    }
}
