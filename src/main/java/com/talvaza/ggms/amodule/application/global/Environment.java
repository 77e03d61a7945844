package com.talvaza.ggms.amodule.application.global;

/**
 * The environment the app runs against; the application starts in PRODUCTION.
 */
public enum Environment {
    PRODUCTION
}
