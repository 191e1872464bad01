/*
 * Static helpers that turn a String into a boxed Char array and build an empty CharArray.
 */
package app.text

abstract class CharTable {
  companion object {
    @JvmStatic
    fun String.toBoxedCharArray(): Array<Char> = toCharArray().toTypedArray()
    
    @JvmStatic
    fun emptyCharArray(): CharArray = arrayOf<Char>().toCharArray()
  }
}
