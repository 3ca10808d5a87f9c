package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018;

/**
 * Only ever used as the type of an unassigned field; the network checks the app makes go through
 * NetworkConnection and MyApplication.hasNetwork, so this class has no members.
 */
public class ConnectionDetector {
}
