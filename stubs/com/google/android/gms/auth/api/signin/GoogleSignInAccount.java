// Stand-in for Play services' GoogleSignInAccount (sign-in is not available here).
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {
}
