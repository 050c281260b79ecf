/*
 * Holds one shared Symbol constant labelled RESUME_TOKEN.
 */
package unnamed;

public abstract class ResumeTokens {
    public static final Symbol RESUME_TOKEN = new Symbol("RESUME_TOKEN");
}
