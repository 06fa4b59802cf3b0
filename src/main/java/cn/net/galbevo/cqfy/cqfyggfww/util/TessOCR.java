/*
 * Declares an empty class with no fields or methods.
 */
package cn.net.galbevo.cqfy.cqfyggfww.util;

public class TessOCR {
}
