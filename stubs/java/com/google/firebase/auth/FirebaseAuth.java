// Stand-in for Firebase Authentication (not the real SDK): the type only; the app declares a field of it.
package com.google.firebase.auth;

public class FirebaseAuth {
}
