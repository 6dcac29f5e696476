// Stand-in for com.jcodecraeer:xrecyclerview's ProgressStyle: a small working replacement, because
// no registry here serves that library.
package com.jcodecraeer.xrecyclerview;

/**
 * Names of the loading animations XRecyclerView accepts. The app passes this one by name.
 */
public class ProgressStyle {

    public static final int BallClipRotatePulse = 3;
}
