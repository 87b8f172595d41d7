/*
 * Two phases that mark whether a step runs before or after sending.
 */
package com.example.commercial_vpn.vpn;

public enum SendPhase {
    PRE_SEND,
    POST_SEND
}
