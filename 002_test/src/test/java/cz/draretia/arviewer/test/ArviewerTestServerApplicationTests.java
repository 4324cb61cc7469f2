/*
 * Passes when the Spring application context starts and every bean is wired; it makes no other
 * assertions.
 */
package cz.draretia.arviewer.test;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.junit4.SpringRunner;

@RunWith(SpringRunner.class)
@SpringBootTest
public class ArviewerTestServerApplicationTests {

	@Test
	public void contextLoads() {
	}

}
