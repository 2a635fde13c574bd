/*
 * A lambda that returns its String argument unchanged; replaceIndent applies it to each line.
 */
package text

internal val LineIdentity = { line: String -> line };
