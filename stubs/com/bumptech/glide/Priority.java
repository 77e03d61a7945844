// Stand-in for Glide's Priority (com.github.bumptech.glide): the order in which loads are asked for.
package com.bumptech.glide;

public enum Priority {
    HIGH, NORMAL
}
