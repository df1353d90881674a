package unnamed;

/** Side of the screen a seek bar grows from. */
public enum Alignment {
    Left,
    Right
}
