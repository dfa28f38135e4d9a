package com.prirara.magicapp.Constants;

/**
 * Marks the classes that hold or use the MAGIC API's service settings.
 */
public interface ServiceConstants {
}
