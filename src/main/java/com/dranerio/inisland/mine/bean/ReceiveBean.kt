/*
 * Declares an empty class with no fields or methods.
 */
package com.dranerio.inisland.mine.bean

public class ReceiveBean {
}
