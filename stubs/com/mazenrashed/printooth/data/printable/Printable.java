// Stand-in for the Printooth library's Printable (com.mazenrashed.printooth.data.printable), which is not served here.
package com.mazenrashed.printooth.data.printable;

/**
 * Something a printer can print.
 */
public interface Printable {
}
