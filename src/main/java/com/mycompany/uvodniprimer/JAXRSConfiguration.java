package com.mycompany.uvodniprimer;

import javax.ws.rs.core.Application;

/**
 * Configures a JAX-RS endpoint.
 */
@javax.ws.rs.ApplicationPath("resources")
public class JAXRSConfiguration extends Application {

}
