/*
 * Holds one cast entry read from a movie's credits: a name and a profile image path, which may be
 * null.
 */
package apps.screendy.model;

public class CastMember {

    private String name;
    private String profilePath;

    public CastMember(String name, String profilePath) {
        this.name = name;
        this.profilePath = profilePath;
    }

    public String getName() {
        return name;
    }

    public String getProfilePath() {
        return profilePath;
    }
}
