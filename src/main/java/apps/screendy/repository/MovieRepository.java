package apps.screendy.repository;

import apps.screendy.model.Movie;

import io.realm.RealmQuery;
import io.realm.p0;
import io.realm.z;

import java.util.ArrayList;

/**
 * Repository Class for Realm
 */
public class MovieRepository {

    private z realm;

    /**
     * open must run before any other method here, because every one of them uses the realm field
     * it sets.
     */
    public void open() {
        realm = z.g0();
    }

    public void saveMovie(final Movie movie) {
        realm.e0(transactionRealm -> transactionRealm.l0(movie));
    }

    /**
     * Only valid after open; before that the field is null and this throws NullPointerException.
     */
    public void close() {
        realm.close();
    }

    public void updateMovie(final Movie movie) {
        realm.e0(transactionRealm -> movie.s());
    }

    public Movie getMovie(int id) {
        RealmQuery<Movie> query = realm.n0(Movie.class);
        query.c("id", id);
        return query.e();
    }

    public ArrayList<Movie> getAllMovies() {
        p0<Movie> movies = realm.n0(Movie.class).d();
        ArrayList<Movie> results = new ArrayList<>();
        results.addAll(realm.Y(movies));
        return results;
    }
}
