/*
 * Tests the test server through MockMvc against the files on disk. The index page must link every
 * file in filestorage, /files/{name} serves a file as an attachment, missing or out-of-folder
 * names throw, and /asset chooses the Czech or English asset from the Accept-Language header.
 */
package cz.draretia.arviewer.test.controller;

import static org.hamcrest.Matchers.containsString;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.HttpHeaders;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.web.util.NestedServletException;

/**
 * Runs the real controller and service against the real filestorage folder (surefire's working
 * directory is 002_test).
 */
@RunWith(SpringRunner.class)
@SpringBootTest
@AutoConfigureMockMvc
public class AppControllerTests {

    /**
     * This is a relative path, so it resolves against the working directory.
     */
    private static final Path STORAGE = Paths.get("filestorage");

    @Autowired
    private MockMvc mockMvc;

    @Test
    public void indexListsEveryStoredFileWithItsLink() throws Exception {
        List<String> names;
        // try-with-resources closes the directory stream that Files.list opens.
        try (Stream<Path> files = Files.list(STORAGE)) {
            names = files.map(p -> p.getFileName().toString()).collect(Collectors.toList());
        }
        // Checks that the folder holds the two asset files the other tests read, so the loop below
        // has something to check.
        assertTrue(names.contains("db_en.json") && names.contains("db_cs.json"));
        ResultActions result = mockMvc.perform(get("/")).andExpect(status().isOk());
        for (String name : names) {
            // Each name must appear as an anchor whose href ends in /files/name and whose text is
            // the name.
            result.andExpect(content().string(containsString("/files/" + name + "\">" + name + "</a>")));
        }
    }

    @Test
    public void fileIsServedAsAttachment() throws Exception {
        // The body is compared byte for byte with the file on disk.
        mockMvc.perform(get("/files/db_en.json"))
                .andExpect(status().isOk())
                .andExpect(header().string(HttpHeaders.CONTENT_DISPOSITION, "attachment; filename=\"db_en.json\""))
                .andExpect(content().bytes(Files.readAllBytes(STORAGE.resolve("db_en.json"))));
    }

    @Test
    public void missingOrOutsideFileFails() {
        // The service throws a bare RuntimeException, which MockMvc rethrows wrapped by the servlet.
        for (String uri : new String[] {"/files/missing.json", "/files/..%2Fpom.xml"}) {
            // URI.create keeps the encoded slash as written. The String overload treats its
            // argument as a template and would encode the percent sign again.
            NestedServletException e = assertThrows(NestedServletException.class, () -> mockMvc.perform(get(URI.create(uri))));
            // The uri is the assertion message, so a failure shows which request did not throw as
            // expected.
            assertTrue(uri, e.getCause() instanceof RuntimeException);
        }
    }

    @Test
    public void assetLanguageIsChosenByExactAcceptLanguage() throws Exception {
        byte[] en = Files.readAllBytes(STORAGE.resolve("db_en.json"));
        byte[] cs = Files.readAllBytes(STORAGE.resolve("db_cs.json"));
        // Only an exact "cs" gets the Czech file. "cs-CZ" differs from "cs" and gets English, the
        // same as a request with no header.
        mockMvc.perform(get("/asset").header(HttpHeaders.ACCEPT_LANGUAGE, "cs")).andExpect(content().bytes(cs));
        mockMvc.perform(get("/asset").header(HttpHeaders.ACCEPT_LANGUAGE, "cs-CZ")).andExpect(content().bytes(en));
        mockMvc.perform(get("/asset")).andExpect(status().isOk()).andExpect(content().bytes(en));
    }
}
