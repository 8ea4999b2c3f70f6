package net.lorralin

/** One HTTP/2 stream; [writeWindow] is how many bytes it may still send. */
class Stream(val id: Int, var writeWindow: Long)
