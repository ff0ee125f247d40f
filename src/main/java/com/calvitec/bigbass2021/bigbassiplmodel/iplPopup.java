package com.calvitec.bigbass2021.bigbassiplmodel;

/**
 * The "popup2" object of a match payload. Nothing reads its content.
 */
public class iplPopup {
}
