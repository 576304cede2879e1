package com.torlara.popularcinema;

/**
 * The uqbjfjsby token every API request carries: prefix, middle and suffix in that order.
 * Placeholder values.
 */
public final class ApiToken {
    public static String prefix = "demo";
    public static String middle = "-";
    public static String suffix = "token";

    private ApiToken() {
    }
}
