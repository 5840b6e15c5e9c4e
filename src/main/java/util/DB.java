/*
 * Hands out JDBC connections to the local MariaDB database through one shared instance, and reuses
 * connections that callers give back. A caller takes a connection with getConnection and returns
 * it with putConnection. Both of these and getInstance are synchronized, so only one thread at a
 * time touches the free list.
 */
package util;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class DB {

    private static final String URL = "jdbc:mariadb://localhost:3306/biblioteka";
    private static final String KORISNIK = "root";
    private static final String LOZINKA = "";

    private static DB instance;

    /**
     * Holds connections that were returned while still open; getConnection takes the most recently
     * returned one first.
     */
    private final List<Connection> slobodne = new ArrayList<>();

    private DB() {
    }

    public static synchronized DB getInstance() {
        if (instance == null) {
            instance = new DB();
        }
        return instance;
    }

    public synchronized Connection getConnection() {
        if (!slobodne.isEmpty()) {
            return slobodne.remove(slobodne.size() - 1);
        }
        try {
            // Loads the driver class before DriverManager is asked. A missing driver or a refused
            // login is rethrown as an unchecked IllegalStateException.
            Class.forName("org.mariadb.jdbc.Driver");
            return DriverManager.getConnection(URL, KORISNIK, LOZINKA);
        } catch (ClassNotFoundException | SQLException ex) {
            throw new IllegalStateException(ex);
        }
    }

    public synchronized void putConnection(Connection conn) {
        try {
            if (!conn.isClosed()) {
                slobodne.add(conn);
            }
        } catch (SQLException ex) {
            // a connection that cannot tell whether it is open is not kept
        }
    }
}
