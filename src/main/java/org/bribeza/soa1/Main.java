/*
 * Starts a CXF JAX-RS server that publishes the catalog, customize, payment and sales services
 * together, at the address given as the first argument or else at a localhost default.
 */
package org.bribeza.soa1;

import java.util.Arrays;

import org.apache.cxf.jaxrs.JAXRSServerFactoryBean;
import org.bribeza.soa1.services.impl.CatalogService;
import org.bribeza.soa1.services.impl.CustomizeService;
import org.bribeza.soa1.services.impl.PaymentService;
import org.bribeza.soa1.services.impl.SalesService;

public class Main {

    public static void main(String[] args) {
        JAXRSServerFactoryBean factory = new JAXRSServerFactoryBean();
        factory.setAddress(args.length > 0 ? args[0] : "http://localhost:8080/");
        factory.setServiceBeans(Arrays.<Object>asList(
                new CatalogService(), new CustomizeService(), new PaymentService(), new SalesService()));
        factory.create();
    }
}
