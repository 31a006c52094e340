package io.flutter.view;

/**
 * Stand-in for the Flutter engine's accessibility bridge (io.flutter.view.a, its name in the
 * engine's shrunk build), which these machines lack. The overlay controller only holds it.
 */
public class a {
}
