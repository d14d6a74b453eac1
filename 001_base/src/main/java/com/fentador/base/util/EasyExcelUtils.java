/*
 * Exports a collection as an xlsx download and imports an uploaded sheet into objects, both
 * through easypoi and driven by the given class. Export builds the workbook, sets the response
 * headers and then writes. Import lets I/O failures pass straight through and wraps any other
 * failure in IncloudException.
 */
package com.fentador.base.util;

import cn.afterturn.easypoi.excel.ExcelExportUtil;
import cn.afterturn.easypoi.excel.ExcelImportUtil;
import cn.afterturn.easypoi.excel.entity.ExportParams;
import cn.afterturn.easypoi.excel.entity.ImportParams;

import com.fentador.common.core.exception.IncloudException;

import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.List;

import org.apache.poi.ss.usermodel.Workbook;
import org.springframework.web.multipart.MultipartFile;

/**
 * Excel 导入导出（easypoi）
 */
public class EasyExcelUtils {

    /**
     * 按实体类上的 @Excel 注解导出，写入响应供下载
     */
    public static void exportExcel(Collection<?> list, Class<?> pojoClass, String fileName, ExportParams exportParams,
                                   HttpServletResponse response) throws IOException {
        // try-with-resources closes the workbook after the write, but the response stream itself
        // is not closed here.
        try (Workbook workbook = ExcelExportUtil.exportExcel(exportParams, pojoClass, list)) {
            response.setCharacterEncoding(StandardCharsets.UTF_8.name());
            response.setContentType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
            // URLEncoder uses form encoding, so a name like "report 1" is sent as report+1.xlsx.
            response.setHeader("Content-Disposition", "attachment;filename="
                    + URLEncoder.encode(fileName, StandardCharsets.UTF_8) + ".xlsx");
            // The headers are set before this write because they can no longer change once the
            // body is committed.
            workbook.write(response.getOutputStream());
        }
    }

    /**
     * 读取上传的 Excel，titleRows 为标题行数，headerRows 为表头行数
     */
    public static <T> List<T> importExcel(MultipartFile file, Integer titleRows, Integer headerRows, Class<T> pojoClass) throws IOException {
        ImportParams params = new ImportParams();
        params.setTitleRows(titleRows);
        params.setHeadRows(headerRows);
        try (InputStream inputStream = file.getInputStream()) {
            return ExcelImportUtil.importExcel(inputStream, pojoClass, params);
        } catch (IOException e) {
            // The IOException is rethrown unchanged so callers see the original exception and not
            // the wrapper below.
            throw e;
        } catch (Exception e) {
            throw new IncloudException("Excel读取失败：{}", e.getMessage());
        }
    }
}
