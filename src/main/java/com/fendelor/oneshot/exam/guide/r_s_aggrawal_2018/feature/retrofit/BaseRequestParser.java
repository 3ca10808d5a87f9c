package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.retrofit;

/**
 * Superclass of BaseRequest; BaseRequest parses its responses itself, so nothing is declared here.
 */
public class BaseRequestParser {
}
