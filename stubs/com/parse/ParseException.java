// Stand-in for the Parse Android SDK client; Parse's backend is shut and is not rebuilt.
package com.parse;

/**
 * Unlike the SDK's class, this has no error code or message.
 */
public class ParseException extends Exception {
}
