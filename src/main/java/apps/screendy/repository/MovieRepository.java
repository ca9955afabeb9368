/*
 * Wraps a Realm instance for saving, looking up and deleting Movie objects. open must be called
 * before any other method, because every method uses the realm field it sets, and close releases
 * that instance. getMovie returns a live managed object, while getAllMovies returns detached
 * copies.
 */
package apps.screendy.repository;

import apps.screendy.model.Movie;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * Repository Class for Realm
 */
public class MovieRepository {

    private Realm realm;

    public void open() {
        realm = Realm.getDefaultInstance();
    }

    public void saveMovie(final Movie movie) {
        realm.executeTransaction(transactionRealm -> transactionRealm.insertOrUpdate(movie));
    }

    public void close() {
        realm.close();
    }

    public void deleteMovie(final Movie movie) {
        realm.executeTransaction(transactionRealm -> movie.deleteFromRealm());
    }

    public Movie getMovie(int id) {
        return realm.where(Movie.class).equalTo("id", id).findFirst();
    }

    public ArrayList<Movie> getAllMovies() {
        RealmResults<Movie> movies = realm.where(Movie.class).findAll();
        ArrayList<Movie> results = new ArrayList<>();
        results.addAll(realm.copyFromRealm(movies));
        return results;
    }
}
