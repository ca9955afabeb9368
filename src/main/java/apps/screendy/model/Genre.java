/*
 * Holds one genre name read from a movie's genres array.
 */
package apps.screendy.model;

public class Genre {

    private String name;

    public Genre(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
