// Stand-in for Firebase's app (an AAR off the class path): a named app.
package com.google.firebase

class FirebaseApp(val name: String)
