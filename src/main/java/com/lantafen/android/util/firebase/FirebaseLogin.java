/*
 * Declares a public class with no fields, constructors or methods.
 */
package com.lantafen.android.util.firebase;

public class FirebaseLogin {
}
