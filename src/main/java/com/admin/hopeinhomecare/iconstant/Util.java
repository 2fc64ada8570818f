package com.admin.hopeinhomecare.iconstant;

/**
 * Declares no fields or methods.
 */
public class Util {
}
