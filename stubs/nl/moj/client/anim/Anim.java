package nl.moj.client.anim;

/**
 * Stand-in for the contest host's animation type: the element type of the host's animation array.
 */
public interface Anim {
}
