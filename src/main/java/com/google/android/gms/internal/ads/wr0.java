package com.google.android.gms.internal.ads;

/** The app's global config and state (remote config values, tips selection). */
public class wr0 {
    public static String y = "";
    public static String z = "";
    public static boolean A;
    public static boolean B;
    public static boolean C;
    public static boolean G;
    public static int D = 3;
    public static int E = 4;
    public static int J = 1000;
    public static int K = 500;
    public static int L = 3;
    public static String M = "";
    public static String N = "";
    public static String O = "";
    public static models.TipsData P;
    public static int Q = -1;
    public static int R = -1;
    public static boolean S;
    public static String T = "";
    public static String U = "";
    public static String V = "";
}
