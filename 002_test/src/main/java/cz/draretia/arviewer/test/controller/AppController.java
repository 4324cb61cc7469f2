/*
 * Serves a web page listing the stored files, a download of a single file, and a JSON asset chosen
 * by language, all read through the injected file-system service. The listing builds each file's
 * link from the download handler's own mapping, so the page and that endpoint share one route
 * definition.
 */
package cz.draretia.arviewer.test.controller;

import cz.draretia.arviewer.test.model.FileInfo;
import cz.draretia.arviewer.test.service.IFileSystemService;

import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.Resource;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.RequestEntity;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.mvc.method.annotation.MvcUriComponentsBuilder;

@Controller
public class AppController {
    @Autowired
    IFileSystemService fileSystemService;


    @GetMapping("/")
    public String provideFilesInfo(Model model) {
        List<FileInfo> filesInfo;
        // The path stream comes from an open directory walk, so try-with-resources closes it; it
        // has to be fully collected inside this block.
        try (Stream<Path> paths = fileSystemService.getFilesPaths()) {
            filesInfo = paths.map(path -> {
                    String fileName = path.getFileName().toString();
                    // The link comes from the provideFile mapping, so a file named report.txt
                    // yields the current host plus /files/report.txt.
                    String url = MvcUriComponentsBuilder
                            .fromMethodName(AppController.class, "provideFile", fileName).build().toString();
                    return new FileInfo(fileName, url);
                })
                .collect(Collectors.toList());
        }

        model.addAttribute("files", filesInfo);
        // Returns a view name for the configured template resolver, which gets the list under the
        // attribute name files.
        return "test/index.html";
    }

    @RequestMapping(value = "/files/{fileName}", method = RequestMethod.GET)
    public ResponseEntity<Resource> provideFile(@PathVariable String fileName) {
        // A missing file or a name the service rejects throws RuntimeException here, so no
        // response body is built for it.
        Resource resource = fileSystemService.getFileResource(fileName);
        return ResponseEntity.ok()
                .header(HttpHeaders.CONTENT_DISPOSITION, "attachment; filename=\"" + resource.getFilename() + "\"")
                .body(resource);
    }

    @RequestMapping(value = "/asset", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    public ResponseEntity<Resource> provideAsset(RequestEntity<String> requestEntity) {
        HttpHeaders headers = requestEntity.getHeaders();
        String language = headers.getFirst(HttpHeaders.ACCEPT_LANGUAGE);
        Resource resource;
        // Only an exact header value of cs selects Czech; a missing header, or a value such as
        // cs-CZ or cs,en;q=0.8, falls back to English.
        if ("cs".equals(language)){
            resource = fileSystemService.getFileResource("db_cs.json");
        } else {
            resource = fileSystemService.getFileResource("db_en.json");
        }
        return ResponseEntity.ok().body(resource);
    }

}
