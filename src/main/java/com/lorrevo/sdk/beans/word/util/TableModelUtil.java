/*
 * Builds a project Word document from table models in three layers with poi-tl. Each table is
 * first rendered to its own file by writeSingleTableModelInfo and read back as a sub-document.
 * getTableModelInfos collects these per table, and setTableGroupInfos wraps one package's tables
 * in a named group. The genWord4 methods place either groups (several packages) or plain tables
 * (one package) into the project template and write the final file. Paths are joined by plain
 * string concatenation, so directory arguments are expected to end with a separator.
 */
package com.lorrevo.sdk.beans.word.util;

import com.deepoove.poi.XWPFTemplate;
import com.deepoove.poi.config.Configure;
import com.deepoove.poi.data.DocxRenderData;
import com.deepoove.poi.data.Includes;
import com.lorrevo.sdk.beans.word.policy.TableModelPolicy;
import com.lorrevo.sdk.beans.word.vo.tablemodel.PkgTableModelInfo;
import com.lorrevo.sdk.beans.word.vo.tablemodel.ProjectInfo;
import com.lorrevo.sdk.beans.word.vo.tablemodel.SingleTable;
import com.lorrevo.sdk.beans.word.vo.tablemodel.TableGroup;
import com.lorrevo.sdk.beans.word.vo.tablemodel.TableModelInfo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 文档工具类
 */
public class TableModelUtil {

    // 单个表模板文件名
    private static String SINGLE_TABLE_MODEL_TEMPLATE_NAME = "single_table_model_info.docx";
    // 单个表文件结果文件名
    private static String SINGLE_TABLE_MODEL_RESULT_NAME = "_single_table_model_result.docx";
    // 表组中单个表模板文件名
    private static String SINGLE_TABLE_MODEL_TEMPLATE_G_NAME = "single_table_model_info_g.docx";
    // 多个表模板文件名
    private static String MULTIPLE_TABLES_TEMPLATE_NAME = "multiple_tables_info.docx";
    // 表组模板文件名
    private static String GROUP_TEMPLATE_NAME = "table_group.docx";
    // 工程模板文件名
    private static String PROJECT_TEMPLATE_NAME = "project.docx";
    // 工程结果文件名后半部分
    private static String PROJECT_RESULT_NAME = "_project_result.docx";


    /**
     * 根据表模型信息及模板生成单表文档
     * @param projectId 表模型id的后半部分用于生成result文件名
     * @param tableModelInfo 表模型信息
     * @param templatePath 存放模板文件的路径
     * @param templateName 模板文件名
     * @param resultPath 生成的result文件存放的路径
     * @return 生成的表文件的路径（包括文件名称）
     */
    public static String writeSingleTableModelInfo(String projectId, TableModelInfo tableModelInfo,
                                                   String templatePath, String templateName, String resultPath) {
        // Derived only from resultPath and projectId, so every call for the same project writes to
        // the same file: resultPath "/out/" and projectId "p1" give
        // "/out/p1_single_table_model_result.docx".
        String resultFilePath = resultPath + projectId + SINGLE_TABLE_MODEL_RESULT_NAME;
        XWPFTemplate template = null;
        FileOutputStream out = null;
        try {
            TableModelPolicy policy = new TableModelPolicy();
            // Tables tagged columnInfo are rendered by TableModelPolicy instead of the default
            // handling.
            Configure config = Configure.builder().bind("columnInfo", policy).build();
            // The included sub-document always comes from the plain single-table template and is
            // rendered against this table's ColumnInfo, while the outer template below is the one
            // named by the caller.
            tableModelInfo.setSingleTableInfo(Includes.ofLocal(templatePath + File.separator +
                    SINGLE_TABLE_MODEL_TEMPLATE_NAME).setRenderModel(tableModelInfo.getColumnInfo()).create());
            template = XWPFTemplate.compile(templatePath + templateName, config).render(tableModelInfo);
            out = new FileOutputStream(resultFilePath);
            template.write(out);
            out.flush();
        } catch (FileNotFoundException e) {
            throw new UncheckedIOException(e);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            WordResourceCloseUtil.closeXWPFTemplate(template);
            WordResourceCloseUtil.closeOutputStream(out);
        }
        return resultFilePath;
    }

    /**
     * Renders each model to a file in list order and wraps each file as a SingleTable
     * sub-document; an empty list yields an empty result, and a null list throws
     * NullPointerException.
     */
    public static List<SingleTable> getTableModelInfos(String projectId, List<TableModelInfo> modelInfos,
                                                       String templatePath, String tamplateName, String resultPath){
        List<SingleTable> list = new ArrayList<>();
        SingleTable tableModelInfo = null;
        for(TableModelInfo modelInfo:modelInfos){
            tableModelInfo = new SingleTable();
            tableModelInfo.setSingleTableInfo(new DocxRenderData(new File(writeSingleTableModelInfo(projectId,
                    modelInfo, templatePath, tamplateName, resultPath))));
            list.add(tableModelInfo);
        }
        return list;
    }

    /**
     * Appends a new group to the caller's tableGroups list; its tables use the group variant of
     * the single-table outer template and are laid out by repeating the multiple-tables template
     * once per table.
     */
    public static void setTableGroupInfos(String projectId, List<TableGroup> tableGroups, String groupName,
                                          List<TableModelInfo> modelInfos, String templatePath, String resultPath){
        TableGroup tableGroup = new TableGroup();
        tableGroup.setTableGroupName(groupName);
        List<SingleTable> list = getTableModelInfos(projectId, modelInfos, templatePath,
                SINGLE_TABLE_MODEL_TEMPLATE_G_NAME, resultPath);
        tableGroup.setSingleTableInfo(new DocxRenderData(new File(templatePath + MULTIPLE_TABLES_TEMPLATE_NAME), list));
        tableGroups.add(tableGroup);
    }

    /**
     * 根据表模型信息及模板生成文档
     * @param projectId 表模型id的后半部分用于生成result文件名
     * @param pkgTableModelInfos 表模型集合信息，包括组名和表组信息
     * @param templatePath 存放模板文件的路径
     * @param resultPath 生成文档的文件路径
     * @return 生成的文档名字
     */
    public static String genWord4AllTableModelInfo(String projectId, List<PkgTableModelInfo> pkgTableModelInfos,
                                                   String templatePath, String resultPath) {
        // Null or empty input returns null without writing anything.
        if(Objects.isNull(pkgTableModelInfos) || pkgTableModelInfos.size() == 0){
            return null;
        }
        String resultFile = null;
        XWPFTemplate template = null;
        FileOutputStream out = null;

        try {
            ProjectInfo projectInfo = new ProjectInfo();
            // Several packages produce one named group per package; a single package skips
            // grouping, and its name is not used.
            boolean isGroup = pkgTableModelInfos.size() > 1;
            if(isGroup){
                String groupName = null;
                List<TableGroup> tableGroups = new ArrayList<>();
                for(PkgTableModelInfo pkgTableModelInfo: pkgTableModelInfos){
                    groupName = pkgTableModelInfo.getPkgName();
                    setTableGroupInfos(projectId, tableGroups, groupName,
                            pkgTableModelInfo.getTableInfos(), templatePath, resultPath);
                }
                // The group template is repeated once per TableGroup in the list.
                projectInfo.setTableModelInfo(new DocxRenderData(new File(templatePath + GROUP_TEMPLATE_NAME), tableGroups));
            } else {
                List<SingleTable> singleTables = getTableModelInfos(projectId,
                        pkgTableModelInfos.get(0).getTableInfos(), templatePath, SINGLE_TABLE_MODEL_TEMPLATE_NAME, resultPath);
                projectInfo.setTableModelInfo(new DocxRenderData(new File(templatePath + MULTIPLE_TABLES_TEMPLATE_NAME), singleTables));
            }
            // Compiled with the default configuration, so TableModelPolicy is not bound for this
            // template.
            template = XWPFTemplate.compile(templatePath + PROJECT_TEMPLATE_NAME).render(projectInfo);
            // Only the file name is returned, without resultPath. A failure to write the file
            // returns null.
            resultFile = projectId + PROJECT_RESULT_NAME;
            out = new FileOutputStream(resultPath + resultFile);
            template.write(out);
            out.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            resultFile = null;
        } catch (IOException e) {
            e.printStackTrace();
            resultFile = null;
        } finally {
            WordResourceCloseUtil.closeXWPFTemplate(template);
            WordResourceCloseUtil.closeOutputStream(out);
        }
        return resultFile;
    }

    /**
     * Same flow as genWord4AllTableModelInfo, but templatePath names the group template file
     * itself and its parent directory supplies the other templates: "/tpl/groups.docx" yields
     * "/tpl/" for the project, single-table and multiple-tables templates.
     */
    public static String genWord4AllDocTemplate(String projectId, List<PkgTableModelInfo> pkgTableModelInfos,
                                                   String templatePath, String resultPath) {
        if(Objects.isNull(pkgTableModelInfos) || pkgTableModelInfos.size() == 0){
            return null;
        }
        String resultFile = null;
        XWPFTemplate template = null;
        FileOutputStream out = null;
        try {
            File templateFile = new File(templatePath);
            // Null when templatePath has no directory part, which makes the next line throw.
            File templateParentFile = templateFile.getParentFile();
            String templateParentPath = templateParentFile.getAbsolutePath() + File.separator;

            ProjectInfo projectInfo = new ProjectInfo();
            boolean isGroup = pkgTableModelInfos.size() > 1;
            if(isGroup){
                String groupName = null;
                List<TableGroup> tableGroups = new ArrayList<>();
                for(PkgTableModelInfo pkgTableModelInfo: pkgTableModelInfos){
                    groupName = pkgTableModelInfo.getPkgName();
                    setTableGroupInfos(projectId, tableGroups, groupName,
                            pkgTableModelInfo.getTableInfos(), templateParentPath, resultPath);
                }
                // The given template file serves as the group template in place of
                // table_group.docx.
                projectInfo.setTableModelInfo(new DocxRenderData(templateFile, tableGroups));
            } else {
                List<SingleTable> singleTables = getTableModelInfos(projectId,
                        pkgTableModelInfos.get(0).getTableInfos(),
                        templateParentPath, SINGLE_TABLE_MODEL_TEMPLATE_NAME, resultPath);
                projectInfo.setTableModelInfo(new DocxRenderData(new File(templateParentFile,
                        MULTIPLE_TABLES_TEMPLATE_NAME), singleTables));
            }
            template = XWPFTemplate.compile(templateParentPath + PROJECT_TEMPLATE_NAME).render(projectInfo);
            resultFile = projectId + PROJECT_RESULT_NAME;
            out = new FileOutputStream(resultPath + resultFile);
            template.write(out);
            out.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            resultFile = null;
        } catch (IOException e) {
            e.printStackTrace();
            resultFile = null;
        } finally {
            WordResourceCloseUtil.closeXWPFTemplate(template);
            WordResourceCloseUtil.closeOutputStream(out);
        }
        return resultFile;
    }

}
