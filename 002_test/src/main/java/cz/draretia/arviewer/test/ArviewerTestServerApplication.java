/*
 * Starts the Spring Boot application, whose component scan of this package picks up the controller
 * and the file-system service.
 */
package cz.draretia.arviewer.test;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class ArviewerTestServerApplication {

	public static void main(String[] args) {
		SpringApplication.run(ArviewerTestServerApplication.class, args);
	}

}
