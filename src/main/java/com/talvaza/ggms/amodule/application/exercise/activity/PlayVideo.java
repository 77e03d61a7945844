/*
 * Declares the public class PlayVideo, which has no members.
 */
package com.talvaza.ggms.amodule.application.exercise.activity;

public class PlayVideo {
}
