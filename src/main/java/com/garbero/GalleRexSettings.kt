package com.garbero

fun ccLog(message: String) {
    // println goes to standard output, which Android sends to logcat. The prefix lets these lines
    // be filtered.
    println("GalleRex: $message")
}
