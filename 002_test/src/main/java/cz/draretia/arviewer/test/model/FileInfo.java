package cz.draretia.arviewer.test.model;

/**
 * One entry of the file list page: the file name and its download link.
 */
public class FileInfo {
    private final String fileName;
    private final String url;

    public FileInfo(String fileName, String url) {
        this.fileName = fileName;
        this.url = url;
    }

    public String getFileName() {
        return fileName;
    }

    public String getUrl() {
        return url;
    }
}
